/*
 * Plugs the NFC module into the library framework. getId always reports LibraryId.NFC, and
 * initialize refuses to proceed unless the license enables NFC for mobile. The plugin keeps no
 * state beyond the library object and the fixed identifier. release only touches the library
 * object.
 */
package nfc;

import android.content.Context;

import com.bribetra.dot.core.license.Contract;
import com.bribetra.dot.core.license.Dot;
import com.bribetra.dot.core.license.LicenseFile;
import com.bribetra.dot.core.license.Mobile;
import com.bribetra.dot.core.license.Nfc;

import kotlin.jvm.internal.Intrinsics;

import sdk.LibraryId;
import sdk.LibraryModule;

import app.passport.UnitObject;

public final class DotNfcLibraryPlugin implements LibraryModule {
   private final UnitObject dotNfcLibrary;
   private final LibraryId pluginType;

   public DotNfcLibraryPlugin() {
      this(UnitObject.INSTANCE);
   }

   public DotNfcLibraryPlugin(UnitObject dotNfcLibrary) {
      this.dotNfcLibrary = dotNfcLibrary;
      this.pluginType = LibraryId.NFC;
   }

   @Override
   public void initialize(Context context, LicenseFile licenseFile) {
      // Dereferences the library object, so a null one makes initialize throw NullPointerException
      // before the license is read.
      this.dotNfcLibrary.getClass();
      // getLicense() is not checked for null here. Below it, a null contract, dot, mobile or nfc
      // section all count as NFC disabled.
      Contract contract = licenseFile.getLicense().getContract();
      Dot dot;
      Mobile mobile;
      Nfc nfc;
      boolean nfcEnabled;
      // The license must explicitly enable the NFC feature for mobile.
      if (contract != null && (dot = contract.getDot()) != null && (mobile = dot.getMobile()) != null
            && (nfc = mobile.getNfc()) != null) {
         // Comparing with Boolean.TRUE makes a null enabled flag behave the same as false.
         nfcEnabled = Intrinsics.areEqual(nfc.getEnabled(), Boolean.TRUE);
      } else {
         nfcEnabled = false;
      }

      // A license without NFC enabled surfaces as an IllegalStateException thrown from initialize
      // to its caller.
      if (!nfcEnabled) {
         throw new IllegalStateException("Invalid license file for DOT NFC library. To obtain a valid license file, please contact support@vendor.example.".toString());
      }
   }

   @Override
   public LibraryId getId() {
      return this.pluginType;
   }

   @Override
   public void release() {
      // Dereferences the library object the same way initialize does. This plugin has nothing of
      // its own to free.
      this.dotNfcLibrary.getClass();
   }
}
