/*
 * Reads a travel document over NFC and passes the outcome to a subclass through
 * onTravelDocumentRead or onReadingError. The Configuration comes from getConfiguration, which by
 * default reads the fragment arguments. onCreate wires an NfcTagReader whose tag callback starts
 * scanTag in the view model's scope. While the view is resumed, the view model's state drives
 * handleUiState, which turns foreground dispatch on or off and redraws the title, subhead,
 * progress bar and NFC image. Once a result is handled, the view model's mutableState is
 * overwritten with ResultHandled, so that result reaches the subclass only once.
 */
package app.nfc

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import nfc.NfcKey
import nfc.R
import nfc.TravelDocument
import app.passport.ReadingProgress
import app.passport.WaitingForTag
import app.passport.ResultHandled
import app.passport.ErrorClassifier
import app.passport.FailedRetryable
import app.passport.FailureEvent
import app.passport.resumeForegroundDispatch
import app.passport.startForegroundDispatch
import app.passport.stopForegroundDispatch
import app.passport.NfcReaderViewModel
import app.passport.PassportViewModelFactory
import app.passport.ReadSuccessEvent
import app.passport.ReadingResult
import app.passport.ReadingUiState
import app.passport.Succeeded
import app.passport.scanTag
import sdk.DebugLog
import java.io.Serializable

abstract class NfcReaderBaseFragment: Fragment() {
    companion object {
        private const val TAG = "dot-nfc:" + "NfcTravelDocumentReaderFragment"
    }

    /**
     * Settings for one read. It is Serializable so it can be stored in the arguments Bundle under
     * the "configuration" key that getConfiguration reads. Only nfcKey has no default.
     */
    data class Configuration(
        val nfcKey: NfcKey,
        val authorityCertificatesFilePath: String? = null,
        val activeAuthenticationChallenge: ByteArray? = null,
        val isDebugInfoEnabled: Boolean = false
    ) : Serializable {
        // the challenge is compared by content, not by reference
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Configuration

            if (nfcKey != other.nfcKey) return false
            if (authorityCertificatesFilePath != other.authorityCertificatesFilePath) return false
            // Two null challenges count as equal, a null and a non-null challenge do not, and two
            // non-null challenges must hold the same bytes.
            if (activeAuthenticationChallenge != null) {
                if (other.activeAuthenticationChallenge == null) return false
                if (!activeAuthenticationChallenge.contentEquals(other.activeAuthenticationChallenge)) return false
            } else if (other.activeAuthenticationChallenge != null) return false
            return isDebugInfoEnabled == other.isDebugInfoEnabled
        }

        /**
         * Kept consistent with equals: the challenge contributes its contentHashCode, a null path
         * or challenge contributes 0, and each field is folded in by multiplying by 31.
         */
        override fun hashCode(): Int {
            var result = nfcKey.hashCode()
            result = 31 * result + (authorityCertificatesFilePath?.hashCode() ?: 0)
            result = 31 * result + (activeAuthenticationChallenge?.contentHashCode() ?: 0)
            result = 31 * result + isDebugInfoEnabled.hashCode()
            return result
        }
    }


    private lateinit var textTitle: TextView
    private lateinit var textSubhead: TextView
    private lateinit var progressReading: LinearProgressIndicator
    private lateinit var imageNfc: ImageView
    private lateinit var nfcTagReceiver: NfcTagReader

    /**
     * The factory runs on first access to viewModel, so getConfiguration must succeed by then.
     * Only the certificate path and the debug flag reach the view model; the key and the challenge
     * are passed with each scan in onCreate.
     */
    private val viewModel: NfcReaderViewModel by viewModels {
        val configuration = getConfiguration()
        PassportViewModelFactory(configuration.authorityCertificatesFilePath, configuration.isDebugInfoEnabled)
    }


    abstract fun onTravelDocumentRead(travelDocument: TravelDocument)

    abstract fun onReadingError(exception: Exception)

    /**
     * Override this to supply the configuration in code. The default uses the typed
     * getSerializable from API 33 (TIRAMISU) and a cast below that. It throws
     * IllegalArgumentException when there are no arguments or they hold no Configuration.
     */
    open fun getConfiguration(): Configuration {
        val configuration = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("configuration", Configuration::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("configuration") as? Configuration
            }
        }
        return configuration ?: throw IllegalArgumentException("Missing `Configuration'. You should override `provideConfiguration()` method or you can set fragment arguments with `Configuration` instance under `NfcTravelDocumentReaderFragment.CONFIGURATION` key.")
    }

    /**
     * ResultHandled deliberately does nothing, so a result that was already delivered is not
     * delivered again when the state is collected anew.
     */
    private fun handleUiState(state: ReadingUiState) {
        when (state) {
            WaitingForTag.INSTANCE -> restartReading()
            is ReadingProgress -> showReadingProgress(state.progressPercentage)
            is ReadingResult -> onReadingResult(state)
            is ResultHandled -> {}
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val configuration = getConfiguration()
        // The configuration is read once and captured by the callback, so every tag is scanned
        // with the same key and challenge. Scans run in viewModelScope rather than a fragment
        // scope.
        nfcTagReceiver = NfcTagReader(lifecycle, requireActivity()) { tag ->
            val viewModel1 = viewModel
            viewModel1.viewModelScope.launch {
                viewModel1.scanTag(tag, configuration.nfcKey, configuration.activeAuthenticationChallenge)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_nfc_travel_document_reader, container, false)
        initViews2(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // collects the UI state only while the view is resumed
        lifecycleScope.launch {
            // Leaving RESUMED cancels the collection, and returning to RESUMED starts a new one.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect(::handleUiState)
            }
        }
    }


    private fun showReadingProgress(progress: Int) {
        // A read in progress stops foreground dispatch, launched on the reader's lifecycle
        // coroutine scope, before the progress UI is drawn.
        nfcTagReceiver.fragmentLifecycle.coroutineScope.launch { stopForegroundDispatch(nfcTagReceiver) }
        showProgressState(progress)
    }

    private fun restartReading() {
        // Waiting for a tag resumes dispatch and resets the screen to the tap instructions and
        // animation.
        nfcTagReceiver.fragmentLifecycle.coroutineScope.launch { resumeForegroundDispatch(nfcTagReceiver) }
        showInitialState()
    }

    private fun onReadingResult(result: ReadingResult) {
        // Dispatch is stopped for every result first. A retryable failure with canRetry set starts
        // it again and returns early, skipping telemetry and the ResultHandled write.
        nfcTagReceiver.fragmentLifecycle.coroutineScope.launch { stopForegroundDispatch(nfcTagReceiver) }
        val vm = viewModel
        when (result) {
            is FailedRetryable -> {
                when (result.canRetry) {
                    true -> {
                        nfcTagReceiver.fragmentLifecycle.coroutineScope.launch { startForegroundDispatch(nfcTagReceiver) }
                        showInitialState()
                        return
                    }
                    false -> {
                        DebugLog.errorWithThrowable(TAG, "Reading NFC travel document failed", result.exception)
                        onReadingError(result.exception)
                        // Telemetry receives the elapsed reading time truncated to Int and the
                        // category that ErrorClassifier assigns to the exception.
                        vm.telemetry.reportFailure(FailureEvent((vm.durationTracker.elapsed()).toInt(), ErrorClassifier.classify(result.exception)))
                        // require throws IllegalArgumentException if the state is no longer a
                        // ReadingResult at this point, before it is overwritten below.
                        require(vm.mutableState.value is ReadingResult)
                    }
                }
            }
            is Succeeded -> {
                onTravelDocumentRead(result.travelDocument)
                // Success is reported with the same elapsed-time conversion and carries the read
                // document.
                vm.telemetry.reportSuccess(ReadSuccessEvent((vm.durationTracker.elapsed()).toInt(), result.travelDocument))
                require(vm.mutableState.value is ReadingResult)
            }
            else -> return
        }
        // The handled result is replaced with ResultHandled, which handleUiState ignores. A later
        // collection then doesn't handle it again.
        vm.mutableState.value = ResultHandled.INSTANCE
    }


    /**
     * A missing view id fails here with a NullPointerException from the !!. The screen starts in
     * the instruction state.
     */
    private fun initViews2(view: View) {
        textTitle = view.findViewById<TextView>(R.id.text_title)!!
        textSubhead = view.findViewById<TextView>(R.id.text_subhead)!!
        progressReading = view.findViewById<LinearProgressIndicator>(R.id.progress_reading)!!
        imageNfc = view.findViewById<ImageView>(R.id.image_nfc)!!

        showInitialState()
    }

    /**
     * The progress value goes straight to the indicator, and the static reading icon replaces the
     * animated background.
     */
    private fun showProgressState(progress: Int) {
        textTitle.text = getString(R.string.reading_title)
        textSubhead.text = getString(R.string.reading_subhead)
        textSubhead.visibility = View.VISIBLE
        progressReading.progress = progress
        progressReading.visibility = View.VISIBLE
        imageNfc.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_nfc_reading))
        imageNfc.background = null
    }

    /**
     * Each call builds a new animated drawable and sets it as the background; clearing the image
     * source leaves only the animation visible.
     */
    private fun showInitialState() {
        textTitle.text = getString(R.string.instructions_title)
        textSubhead.text = getString(R.string.instructions_subhead)
        textSubhead.visibility = View.VISIBLE
        progressReading.visibility = View.INVISIBLE
        val animation = createNfcAnimation()
        imageNfc.setImageDrawable(null)
        imageNfc.background = animation
    }

    private fun createNfcAnimation(): Drawable {
        val animation = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_nfc_tap)
        // Restarting the drawable each time it ends makes the tap animation loop. Posting to the
        // view defers the restart, and when the view is gone, view is null and no restart happens.
        animation!!.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                view?.post { (drawable as Animatable).start() }
            }
        })
        animation.start()
        return animation
    }
}
