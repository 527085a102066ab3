package app.passive

/** Outcome of passive authentication against the authority (CSCA) certificates. */
enum class PassiveAuthenticationResult { AUTHENTICATED, DENIED, AUTHORITY_CERTIFICATES_NOT_PROVIDED }
