/*
 * Hosts the NFC reader fragment inside a Flutter platform view. Building the view first
 * initializes PluginSetup with the configuration and messenger. It then creates a
 * FragmentContainerView and adds the fragment to the child fragment manager of the activity's
 * first FlutterFragment, either at once if the container is already attached or on its first
 * attach. getView saves the activity's requested orientation once and then locks it. dispose
 * removes the fragment, restores the saved orientation and resets PluginSetup, but only while the
 * fragment manager has not saved its state.
 */
package app.plugin

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import app.nfc.NfcReaderBaseFragment
import io.flutter.embedding.android.FlutterFragment
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.platform.PlatformView
import pigeon.ResourceIds

class DocumentPlatformView(
    private val context: Context,
    configuration: NfcReaderBaseFragment.Configuration,
    binaryMessenger: BinaryMessenger,
) : PlatformView {

  /**
   * This block is declared above the properties, so it runs before the fragment and the container
   * are built.
   */
  init {
    PluginSetup.INSTANCE.initialize(configuration, binaryMessenger)
  }

  private val fragment = FlutterNfcReaderFragment()

  private val view =
      FragmentContainerView(context).apply {
        // The add transactions use this id as the fragment's container, so it has to be set before
        // either of them runs.
        id = ResourceIds.resourceId
        if (isAttachedToWindow) {
          val fragmentManager: FragmentManager = findFlutterFragment().childFragmentManager
          fragmentManager.beginTransaction().add(id, fragment).commit()
        } else {
          addOnAttachStateChangeListener(
              object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                  // The listener removes itself first, so the fragment is added only on the first
                  // attach and not again when the view is reattached.
                  this@apply.removeOnAttachStateChangeListener(this)
                  val fragmentManager: FragmentManager = findFlutterFragment().childFragmentManager
                  fragmentManager.beginTransaction().add(view.id, fragment).commit()
                }

                override fun onViewDetachedFromWindow(view: View) {}
              })
        }
      }

  private var savedOrientation: Int = ORIENTATION_NOT_SAVED

  /**
   * Walks the ContextWrapper chain through baseContext until a FragmentActivity turns up, and
   * throws IllegalStateException if the chain ends without one.
   */
  private fun findActivity(context: Context): FragmentActivity {
    if (context is FragmentActivity) {
      return context
    }
    var currentContext = context
    while (currentContext is ContextWrapper) {
      if (currentContext.baseContext is FragmentActivity) {
        return currentContext.baseContext as FragmentActivity
      }
      currentContext = currentContext.baseContext
    }
    throw IllegalStateException("Unable to find activity")
  }

  private fun findFlutterFragment(): FlutterFragment {
    val currentFragments = findActivity(context).supportFragmentManager.fragments
    val list = currentFragments.filterIsInstance<FlutterFragment>()
    // first() throws NoSuchElementException when the activity hosts no FlutterFragment. When it
    // hosts several, the first one in the manager's list is used.
    return list.first()
  }

  private fun lockOrientation() {
    findActivity(context).requestedOrientation =
        ActivityInfo.SCREEN_ORIENTATION_LOCKED
  }

  @SuppressLint("WrongConstant")
  private fun restoreOrientation() {
    if (savedOrientation != ORIENTATION_NOT_SAVED) {
      findActivity(context).requestedOrientation = savedOrientation
    }
  }

  private fun saveOrientation() {
    // Only the first call records the orientation, so later getView calls cannot overwrite it with
    // the locked value.
    if (savedOrientation == ORIENTATION_NOT_SAVED) {
      savedOrientation = findActivity(context).requestedOrientation
    }
  }

  override fun onFlutterViewAttached(flutterView: View) {
    super.onFlutterViewAttached(flutterView)
  }

  override fun onInputConnectionLocked() {
    super.onInputConnectionLocked()
  }

  override fun onInputConnectionUnlocked() {
    super.onInputConnectionUnlocked()
  }

  override fun getView(): View {
    // Saving has to come before locking, or the saved value would be SCREEN_ORIENTATION_LOCKED.
    saveOrientation()
    lockOrientation()
    return view
  }

  override fun onFlutterViewDetached() {
    super.onFlutterViewDetached()
  }

  override fun dispose() {
    val flutterFragment = findFlutterFragment()
    val fragmentManager = flutterFragment.childFragmentManager
    // When the state is already saved, nothing is removed, restored or reset.
    if (!fragmentManager.isStateSaved) {
      fragmentManager.beginTransaction().remove(fragment).commitNow()
      restoreOrientation()
      PluginSetup.INSTANCE.reset()
    }
  }

  companion object {
    // Marks that no activity orientation has been saved yet.
    private const val ORIENTATION_NOT_SAVED = -2
  }
}
