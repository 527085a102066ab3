/* Stand-in for the native libcore that com.bribetra.dot.core.LibCore loads with
 * System.loadLibrary("core"): the maker's library is not to be had. It is part of the licence
 * check, so it always refuses: checkAccessToFile answers non-zero (0 means the files directory is
 * accessible). JNI on Linux: plain C calls, jlong is 64 bits. */
#include <stdint.h>

int64_t Java_com_bribetra_dot_core_LibCore_checkAccessToFile(void *env, void *self, void *file) {
    (void) env;
    (void) self;
    (void) file;
    return -1;
}
