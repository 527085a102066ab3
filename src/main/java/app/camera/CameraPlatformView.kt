/*
 * Embeds a native camera fragment inside a Flutter platform view. Construction first initializes
 * shared plugin state, then adds CameraFragment to the single FlutterFragment's child fragment
 * manager in a FragmentContainerView. The fragment is added at once if the container is already
 * attached to a window, or otherwise on its first attach. getView records the activity's requested
 * orientation once and locks it. dispose removes the fragment and clears shared state only while
 * the manager's state is not saved, then restores the recorded orientation.
 */
package app.camera

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.view.View
import android.view.View.OnAttachStateChangeListener
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import app.detection.DocumentAutoCaptureFragment
import app.document.model.R
import io.flutter.embedding.android.FlutterFragment
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.platform.PlatformView

internal class CameraPlatformView(
    private val context: Context,
    configuration: DocumentAutoCaptureFragment.Configuration,
    binaryMessenger: BinaryMessenger
) : PlatformView {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so shared state is
     * ready before the fragment below is created and committed.
     */
    init {
        SharedPluginState.INSTANCE.initialize(configuration, binaryMessenger)
    }

    private val fragment: CameraFragment = CameraFragment()

    private val fragmentContainer: FragmentContainerView = FragmentContainerView(context).also {
        // The container needs a view id so the fragment transaction can target it as its parent.
        it.id = R.id.long_id_that_hopefully_wont_collide_with_anything
        if (it.isAttachedToWindow) {
            // commit is asynchronous, so the fragment is attached on a later main-loop pass, not
            // before this initializer returns.
            findFlutterFragment().childFragmentManager.commit {
                add(it.id, this@CameraPlatformView.fragment)
            }
        } else {
            it.addOnAttachStateChangeListener(AttachListener(it, this))
        }
    }

    private var originalOrientation = ORIENTATION_UNSET

    override fun dispose() {
        val fragmentManager = findFlutterFragment().childFragmentManager
        // Fragment transactions cannot run after state is saved, so removal and clearing are
        // skipped then, while orientation is still restored below.
        if (!fragmentManager.isStateSaved) {
            fragmentManager.commitNow {
                remove(fragment)
            }

            SharedPluginState.INSTANCE.clear()
        }

        restoreOrientation()
    }

    override fun getView(): View {
        // getView may be called more than once; saveOrientation keeps only the first value, so the
        // locked orientation never overwrites the original.
        saveOrientation()
        lockOrientation()

        return fragmentContainer
    }

    private fun findFlutterFragment(): FlutterFragment {
        // single() throws if the activity holds zero or several FlutterFragments.
        return findActivity(context).supportFragmentManager.fragments.filterIsInstance<FlutterFragment>().single()
    }

    /**
     * Unwraps ContextWrapper layers through baseContext until a FragmentActivity appears, throwing
     * if the chain ends without one.
     */
    private fun findActivity(context: Context): FragmentActivity {
        if (context is FragmentActivity) return context
        var context = context
        while (context is ContextWrapper) {
            if (context.baseContext is FragmentActivity) return context.baseContext as FragmentActivity
            context = context.baseContext
        }
        throw IllegalStateException("Unable to find activity")
    }

    private fun lockOrientation() {
        findActivity(context).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    @SuppressLint("WrongConstant")
    private fun restoreOrientation() {
        // If getView never ran, nothing was saved and the activity's orientation is left
        // untouched.
        if (originalOrientation != ORIENTATION_UNSET) {
            findActivity(context).requestedOrientation = originalOrientation
        }
    }

    private fun saveOrientation() {
        if (originalOrientation == ORIENTATION_UNSET) {
            originalOrientation = findActivity(context).requestedOrientation
        }
    }

    companion object {

        // Marks that no orientation has been saved yet.
        private const val ORIENTATION_UNSET = -2
    }


    private class AttachListener(
        private val container: View,
        private val platformView: CameraPlatformView
    ) : OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {
            // Removing itself first means the fragment is added only once, even if the container
            // detaches and reattaches.
            container.removeOnAttachStateChangeListener(this)
            platformView.findFlutterFragment().childFragmentManager.commit {
                add(v.id, platformView.fragment)
            }
        }

        /**
         * Detach needs no handling here; removal happens in dispose.
         */
        override fun onViewDetachedFromWindow(v: View) {}
    }
}
