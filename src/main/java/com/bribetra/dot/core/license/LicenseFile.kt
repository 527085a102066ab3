/*
 * Pairs raw license bytes with their structured License. Equals and hashCode are overridden so the
 * ByteArray is compared and hashed by content, not by array reference.
 */
package com.bribetra.dot.core.license

data class LicenseFile(val bytes: ByteArray, val license: License) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LicenseFile

        if (!bytes.contentEquals(other.bytes)) return false
        if (license != other.license) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bytes.contentHashCode()
        result = 31 * result + license.hashCode()
        return result
    }
}
