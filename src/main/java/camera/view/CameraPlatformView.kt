/*
 * Embeds a native liveness fragment in a Flutter platform view. Construction attaches the bridge
 * first, then builds a container that adds the fragment to the Flutter fragment's child manager
 * once the container is attached to a window. getView saves the activity's requested orientation
 * once and locks it, and dispose removes the fragment, restores that orientation and detaches the
 * bridge.
 */
package camera.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import app.liveness.MagnifEyeLivenessFragment
import ixvovia.pigeon.ResourceIds
import io.flutter.embedding.android.FlutterFragment
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.common.BinaryMessenger

class CameraPlatformView(
  private val context: Context,
  configuration: MagnifEyeLivenessFragment.Configuration,
  binaryMessenger: BinaryMessenger,
) : PlatformView {
  init {
    MagnifEyeLivenessBridge.attach(configuration, binaryMessenger)
  }

  private val fragment = MagnifEyeLivenessViewFragment()
  private val containerView: FragmentContainerView = FragmentContainerView(context).apply {
    // The transaction finds the container by this id, so the id must be set before the fragment is
    // added.
    id = ResourceIds.secondResourceId

    // Adds the fragment at most once: now, or on the first attach to a window.
    if (isAttachedToWindow) {
      val transaction = flutterFragment.childFragmentManager.beginTransaction()
      transaction.add(id, fragment)
      transaction.commit()
    } else {
      addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
          // Unregistering first keeps a later re-attach from adding the same fragment twice.
          this@apply.removeOnAttachStateChangeListener(this)
          val transaction = flutterFragment.childFragmentManager.beginTransaction()
          transaction.add(v.id, fragment)
          transaction.commit()
        }

        override fun onViewDetachedFromWindow(v: View) = Unit
      })
    }
  }
  private var savedOrientation: Int = NO_SAVED_ORIENTATION

  /**
   * Resolved on every access as the first FlutterFragment of the activity; first() throws
   * NoSuchElementException when there is none.
   */
  private val flutterFragment: FlutterFragment
    get() = getActivity(context).supportFragmentManager.fragments
      .filterIsInstance<FlutterFragment>()
      .first()

  /**
   * Unwraps baseContext until a FragmentActivity is found; reaching a context that is not a
   * wrapper throws.
   */
  private tailrec fun getActivity(context: Context): FragmentActivity = when (context) {
    is FragmentActivity -> context
    is ContextWrapper -> if (context.baseContext is FragmentActivity) context.baseContext as FragmentActivity else getActivity(context.baseContext)
    else -> throw IllegalStateException("Unable to find activity")
  }

  private fun lockOrientation() {
    getActivity(context).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
  }

  @SuppressLint("WrongConstant")
  private fun restoreOrientation() {
    if (savedOrientation != NO_SAVED_ORIENTATION) {
      getActivity(context).requestedOrientation = savedOrientation
    }
  }

  private fun saveOrientation() {
    // Only the first call stores a value, so repeated getView calls cannot overwrite it with the
    // locked value.
    if (savedOrientation == NO_SAVED_ORIENTATION) {
      savedOrientation = getActivity(context).requestedOrientation
    }
  }

  override fun getView(): View {
    saveOrientation()
    lockOrientation()
    return containerView
  }

  override fun dispose() {
    val fragmentManager = flutterFragment.childFragmentManager
    // Once state is saved, commitNow would throw IllegalStateException, so removal, orientation
    // restore and detach are all skipped.
    if (!fragmentManager.isStateSaved) {
      val transaction = fragmentManager.beginTransaction()
      transaction.remove(fragment)
      transaction.commitNow()
      restoreOrientation()
      MagnifEyeLivenessBridge.detach()
    }
  }

  companion object {
    // Marks that the activity's orientation has not been saved yet.
    private const val NO_SAVED_ORIENTATION = -2
  }
}
