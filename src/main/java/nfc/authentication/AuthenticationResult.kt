/*
 * Outcome of an authentication attempt: a status plus an optional byte response. Equality, hashing
 * and toString are hand-written so the response array is compared, hashed and printed by content.
 */
package nfc.authentication

class AuthenticationResult(val status: AuthenticationStatus, val response: ByteArray? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AuthenticationResult

        if (status != other.status) return false
        // Two null responses count as equal; a null and a non-null response never do.
        if (response != null) {
            if (other.response == null) return false
            if (!response.contentEquals(other.response)) return false
        } else if (other.response != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // A null response adds 0 to the hash.
        result = 31 * result + (response?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Result(status=$status, response=${response.contentToString()})"
    }

    enum class AuthenticationStatus {AUTHENTICATED, DENIED, NOT_SUPPORTED}
}
