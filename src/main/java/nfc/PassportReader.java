/*
 * Reading contract for a travel document chip reached through an Android NFC Tag. readPassport
 * receives the tag, an NfcKey, a byte array and a Listeners bundle. The callback interfaces
 * declared here receive a finished TravelDocument, an Exception, a start notice for access
 * establishment or data authentication, and per-file progress. Configuration holds the settings a
 * reader is built with and is the input to PassportReaderFactory.createReader. Listeners bundles
 * one success and one failure callback with three optional notification callbacks, and a bitmask
 * constructor fills omitted ones with shared no-op lambdas.
 */
package nfc;

import android.nfc.Tag;

import java.security.cert.X509Certificate;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import nfc.lds.ElementaryFile;

public interface PassportReader {
   /**
    * The result is not returned. It reaches the caller only through the succeeded or failed
    * listener inside listeners.
    */
   void readPassport(Tag tag, NfcKey nfcKey, byte[] data, PassportReader.Listeners listeners);

   public interface AccessEstablishmentStartedListener {
      void onStarted();
   }

   public interface DataAuthenticationStartedListener {
      void onStarted();
   }

   public interface ElementaryFilesReadingProgressUpdatedListener {
      /**
       * Called with the file being read and an integer progress value for it.
       */
      void onProgress(ElementaryFile.ElementaryFileId elementaryFileId, int progress);
   }

   public interface FailedListener {
      void onFailed(Exception exception);
   }

   public interface SucceededListener {
      void onSucceeded(TravelDocument travelDocument);
   }

   public static final class Configuration {
      private final Set<X509Certificate> authorityCertificates;
      private final boolean isDebugInfoEnabled;
      private final int timeoutMillis;

      /**
       * Passes mask 7, which sets bits 1, 2 and 4, so every argument takes its default: an empty
       * certificate set, a 5000 timeout and debug info disabled.
       */
      public Configuration() {
         this(null, 0, false, 7, null);
      }

      /**
       * Stores the caller's set itself after an unchecked cast, without copying it. A null set is
       * not replaced here, and hashCode would then throw NullPointerException. No range is
       * enforced on timeoutMillis.
       */
      public Configuration(Set<? extends X509Certificate> authorityCertificates, int timeoutMillis, boolean isDebugInfoEnabled) {
         this.authorityCertificates = (Set<X509Certificate>)authorityCertificates;
         this.timeoutMillis = timeoutMillis;
         this.isDebugInfoEnabled = isDebugInfoEnabled;
      }

      // Applies the default value to every argument whose bit is set in the mask.
      public Configuration(Set authorityCertificates, int timeoutMillis, boolean isDebugInfoEnabled, int defaultsMask, DefaultConstructorMarker marker) {
         // Example: mask 2 with arguments (certs, 0, true) yields (certs, 5000, true), because
         // only the timeout bit is set. Bit 1 swaps in an empty set, and bit 4 forces the flag to
         // false.
         this((defaultsMask & 1) != 0 ? SetsKt.emptySet() : authorityCertificates, (defaultsMask & 2) != 0 ? 5000 : timeoutMillis, (defaultsMask & 4) != 0 ? false : isDebugInfoEnabled);
      }

      public final Set<X509Certificate> getAuthorityCertificates() {
         return this.authorityCertificates;
      }

      public final int getTimeoutMillis() {
         return this.timeoutMillis;
      }

      public final boolean isDebugInfoEnabled() {
         return this.isDebugInfoEnabled;
      }

      /**
       * Equal when the certificate sets are equal under Set.equals, where element order does not
       * matter, and the timeout and flag match exactly. The same instance short-circuits to true.
       */
      public boolean equals(Object other) {
         boolean result;
         if (this != other) {
            if (other instanceof PassportReader.Configuration) {
               PassportReader.Configuration configuration = (PassportReader.Configuration)other;
               if (Intrinsics.areEqual(this.authorityCertificates, configuration.authorityCertificates) && this.timeoutMillis == configuration.timeoutMillis && this.isDebugInfoEnabled == configuration.isDebugInfoEnabled) {
                  result = true;
                  return result;
               }
            }

            result = false;
         } else {
            result = true;
         }

         return result;
      }

      /**
       * Computes (setHash × 31 + timeout) × 31 plus 1 for true or 0 for false. The default
       * configuration has an empty set hashing to 0, so it gives (0 × 31 + 5000) × 31 + 0 =
       * 155000.
       */
      public int hashCode() {
         int result = this.authorityCertificates.hashCode();
         result = (result * 31 + this.timeoutMillis) * 31;
         return result + (this.isDebugInfoEnabled ? 1 : 0);
      }

      public String toString() {
         Set<X509Certificate> authorityCertificates = this.authorityCertificates;
         int timeoutMillis = this.timeoutMillis;
         boolean isDebugInfoEnabled = this.isDebugInfoEnabled;
         StringBuilder builder = new StringBuilder();
         builder.append("Configuration(authorityCertificates=");
         builder.append(authorityCertificates);
         builder.append(", timeoutMillis=");
         builder.append(timeoutMillis);
         builder.append(", isDebugInfoEnabled=");
         builder.append(isDebugInfoEnabled);
         builder.append(")");
         return builder.toString();
      }
   }

   public static final class Listeners {
      public static final PassportReader.Listeners.Companion Companion = new PassportReader.Listeners.Companion((DefaultConstructorMarker)null);
      /**
       * The five EMPTY_ listeners are shared, stateless lambdas that ignore their arguments. Any
       * number of Listeners instances can reference them.
       */
      private static final PassportReader.AccessEstablishmentStartedListener EMPTY_ACCESS_ESTABLISHMENT_STARTED_LISTENER = () -> {
      };
      private static final PassportReader.ElementaryFilesReadingProgressUpdatedListener EMPTY_ELEMENTARY_FILES_READING_PROGRESS_UPDATED_LISTENER = (elementaryFileId, progress) -> {
      };
      private static final PassportReader.DataAuthenticationStartedListener EMPTY_DATA_AUTHENTICATION_STARTED_LISTENER = () -> {
      };
      private static final PassportReader.SucceededListener EMPTY_SUCCEEDED_LISTENER = travelDocument -> {
      };
      private static final PassportReader.FailedListener EMPTY_FAILED_LISTENER = exception -> {
      };
      /**
       * Mask 28 is 4 + 8 + 16, so the access, progress and data-authentication slots get no-op
       * listeners. Success and failure are given explicitly as the no-op ones, so every callback
       * in DEFAULT does nothing.
       */
      private static final PassportReader.Listeners DEFAULT = new PassportReader.Listeners(EMPTY_SUCCEEDED_LISTENER, EMPTY_FAILED_LISTENER, null, null, null, 28, null);
      private final PassportReader.SucceededListener succeededListener;
      private final PassportReader.FailedListener failedListener;
      private final PassportReader.AccessEstablishmentStartedListener accessEstablishmentStartedListener;
      private final PassportReader.ElementaryFilesReadingProgressUpdatedListener elementaryFilesReadingProgressUpdatedListener;
      private final PassportReader.DataAuthenticationStartedListener dataAuthenticationStartedListener;

      public Listeners(PassportReader.SucceededListener succeededListener, PassportReader.FailedListener failedListener, PassportReader.AccessEstablishmentStartedListener accessEstablishmentStartedListener, PassportReader.ElementaryFilesReadingProgressUpdatedListener elementaryFilesReadingProgressUpdatedListener, PassportReader.DataAuthenticationStartedListener dataAuthenticationStartedListener) {
         this.succeededListener = succeededListener;
         this.failedListener = failedListener;
         this.accessEstablishmentStartedListener = accessEstablishmentStartedListener;
         this.elementaryFilesReadingProgressUpdatedListener = elementaryFilesReadingProgressUpdatedListener;
         this.dataAuthenticationStartedListener = dataAuthenticationStartedListener;
      }

      // Applies the empty listener to every argument whose bit is set in the mask.
      public Listeners(PassportReader.SucceededListener succeededListener, PassportReader.FailedListener failedListener, PassportReader.AccessEstablishmentStartedListener accessEstablishmentStartedListener, PassportReader.ElementaryFilesReadingProgressUpdatedListener elementaryFilesReadingProgressUpdatedListener, PassportReader.DataAuthenticationStartedListener dataAuthenticationStartedListener, int defaultsMask, DefaultConstructorMarker marker) {
         // Only bits 4, 8 and 0x10 are read. The succeeded and failed listeners always pass
         // through exactly as given, including when null.
         this(succeededListener, failedListener, (defaultsMask & 4) != 0 ? EMPTY_ACCESS_ESTABLISHMENT_STARTED_LISTENER : accessEstablishmentStartedListener, (defaultsMask & 8) != 0 ? EMPTY_ELEMENTARY_FILES_READING_PROGRESS_UPDATED_LISTENER : elementaryFilesReadingProgressUpdatedListener, (defaultsMask & 0x10) != 0 ? EMPTY_DATA_AUTHENTICATION_STARTED_LISTENER : dataAuthenticationStartedListener);
      }

      public final PassportReader.AccessEstablishmentStartedListener getAccessEstablishmentStartedListener() {
         return this.accessEstablishmentStartedListener;
      }

      public final PassportReader.DataAuthenticationStartedListener getDataAuthenticationStartedListener() {
         return this.dataAuthenticationStartedListener;
      }

      public final PassportReader.ElementaryFilesReadingProgressUpdatedListener getElementaryFilesReadingProgressUpdatedListener() {
         return this.elementaryFilesReadingProgressUpdatedListener;
      }

      public final PassportReader.FailedListener getFailedListener() {
         return this.failedListener;
      }

      public final PassportReader.SucceededListener getSucceededListener() {
         return this.succeededListener;
      }

      /**
       * Holds no state. The marker constructor exists so the static Companion field can be created
       * from outside this class's private constructor.
       */
      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }
      }
   }
}
