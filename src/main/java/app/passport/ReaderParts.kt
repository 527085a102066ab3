package app.passport

/** The reader's IsoDep slot; the reader gets IsoDep from the tag itself. */
class ApduCommandFactory

/** The reader's card-service slot; the reader gets the card service from IsoDep itself. */
class ChipCardAdapter

/** Held by the passive authenticator, which checks the document signer inline. */
class DocumentSignerCertificateValidator

/** Held by the RSA verifier, which picks the digest from the trailer itself. */
class DigestFactory

/** Made for each read; the MRZ string is cut into lines inline. */
class MrzStringToLinesParser

/** Reads and parses LDS files; ElementaryFileFactory is the one implementation. */
interface FileFactory

/** Makes the Active Authentication signature verifier; ActiveAuthSignerFactory is the one implementation. */
interface SignatureVerifierFactory

/** A state of the reading view, held by the view model. */
interface ReadingUiState

/** An event of one read, sent from the reader's listeners to the view model. */
interface ReadingEvent

/** The reader's options: whether debug info is recorded. */
class FeatureModel(val isDebugInfoEnabled: Boolean)
