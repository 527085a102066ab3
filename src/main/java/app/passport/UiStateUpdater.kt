/*
 * Loads authority certificates through listAll on the IO dispatcher and stores them in
 * mutableAuthorityCertificates.
 */
package app.passport

import kotlinx.coroutines.withContext

suspend inline fun updateUiState(viewModel: NfcReaderViewModel) {
    viewModel.mutableAuthorityCertificates.value = with(viewModel.authorityCertificatesUseCase) {
        withContext(ioDispatcher) {
            listAll()
        }
    }
}
