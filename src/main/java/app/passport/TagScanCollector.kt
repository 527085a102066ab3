package app.passport

import android.nfc.Tag
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import nfc.NfcKey
import nfc.PassportReader
import nfc.PassportReaderFactory

/**
 * Each non-null mutableAuthorityCertificates value is passed on as the authority certificates; a newer value
 * cancels the running read and starts another.
 */
suspend fun NfcReaderViewModel.scanTag(tag: Tag, nfcKey: NfcKey, keyBytes: ByteArray?) = mutableAuthorityCertificates
    .filterNotNull()
    .transformLatest { certificates ->
        emitAll(
            callbackFlow<ReadingEvent> {
                val listeners = NfcTravelDocumentReaderUseCase.createListeners(this)
                PassportReaderFactory.INSTANCE.createReader(
                    // Mask 2 keeps the default timeout.
                    PassportReader.Configuration(certificates, 0, readerUseCase.readerFactory.isDebugInfoEnabled, 2, null),
                ).apply {
                    readPassport(tag, nfcKey, keyBytes, listeners)
                }

                // Keeps the flow open until it is cancelled, so the listeners can keep sending.
                awaitClose()
            }.flowOn(readerUseCase.dispatcher),
        )
    }
    .collect(TagResultCollector(this))
