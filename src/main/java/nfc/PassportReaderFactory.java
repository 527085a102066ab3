/*
 * Builds the concrete PassportReader from a Configuration as one object graph. The debug-info flag
 * chooses between a recording and a no-op DebugInfoBuilder. That single builder is passed to every
 * wrapper in the graph, so all of them record into, or skip, the same place. One
 * TracingPassportService and one ElementaryFileFactory are likewise shared by every component that
 * needs them. createReader is the only public entry and simply delegates to buildReader.
 */
package nfc;

import java.security.SecureRandom;

import app.passport.ApduCommandFactory;
import app.passport.AccessControlChain;
import app.passport.ActiveAuthenticationAdapter;
import app.passport.ActiveAuthenticator;
import app.passport.AuthenticationStatusResolver;
import app.passport.BacAuthenticator;
import app.passport.ChipAuthDebugInfoProvider;
import app.passport.ChipAuthenticator;
import app.passport.ChipCardAdapter;
import app.passport.DebugAccessControl;
import app.passport.DebugChipAuthenticator;
import app.passport.DebugDataAuthentication;
import app.passport.DebugInfoBuilder;
import app.passport.DebugLoggingNfcReader;
import app.passport.DebugPaceAuthenticator;
import app.passport.DebuggingBacProtocol;
import app.passport.DebuggingLdsReader;
import app.passport.DocumentSignerCertificateValidator;
import app.passport.ElementaryFileFactory;
import app.passport.LdsFileLoader;
import app.passport.LdsReader;
import app.passport.LoggingPassiveAuthenticator;
import app.passport.NoOpDebugInfoBuilder;
import app.passport.PacePaceProtocol;
import app.passport.PassiveAuthenticationAdapter;
import app.passport.PassiveAuthenticator;
import app.passport.PassportServiceAdapter;
import app.passport.RandomSource;
import app.passport.RecordingDebugInfoBuilder;
import app.passport.TracingPassportService;

import streams.ProgressBytesReader;

public final class PassportReaderFactory {
   /**
    * Sole instance. The private constructor prevents others, and the factory holds no fields, so
    * sharing it across threads carries no state between calls.
    */
   public static final PassportReaderFactory INSTANCE = new PassportReaderFactory();

   private PassportReaderFactory() {
   }

   private final PassportReader buildReader(PassportReader.Configuration configuration) {
      DebugInfoBuilder debugInfoBuilder;
      // This flag is the only thing that selects the builder. Every debug-related wrapper below
      // receives this same builder instance rather than deciding on its own.
      if (configuration.isDebugInfoEnabled()) {
         debugInfoBuilder = new RecordingDebugInfoBuilder();
      } else {
         debugInfoBuilder = new NoOpDebugInfoBuilder();
      }

      // This single service instance is handed to the PACE, BAC, chip and active authentication
      // components and to the LDS reader. All of them therefore drive the chip through one shared
      // channel object.
      TracingPassportService passportService = new TracingPassportService(new PassportServiceAdapter(), debugInfoBuilder);
      // Shared by the PACE protocol, the chip and active authenticators and the LDS file loader,
      // so all of them create elementary files the same way.
      ElementaryFileFactory elementaryFileFactory = new ElementaryFileFactory();
      // The timeout reaches only app.passport.PassportReader, and the authority certificates reach only the
      // passive authenticator. Active authentication draws its randomness from SecureRandom.
      return new DebugLoggingNfcReader(new app.passport.PassportReader(configuration.getTimeoutMillis(), new ApduCommandFactory(), new ChipCardAdapter(), passportService, new DebugAccessControl(new AccessControlChain(new DebugPaceAuthenticator(new PacePaceProtocol(elementaryFileFactory, passportService), debugInfoBuilder), new DebuggingBacProtocol(new BacAuthenticator(passportService), debugInfoBuilder), passportService, debugInfoBuilder), debugInfoBuilder), new DebugChipAuthenticator(new AuthenticationStatusResolver(new ChipAuthDebugInfoProvider(new ChipAuthenticator(elementaryFileFactory, passportService, debugInfoBuilder), debugInfoBuilder), new ActiveAuthenticationAdapter(new ActiveAuthenticator(elementaryFileFactory, passportService, new RandomSource(new SecureRandom())), debugInfoBuilder)), debugInfoBuilder), new DebuggingLdsReader(new LdsReader(passportService, new ProgressBytesReader()), debugInfoBuilder), new LdsFileLoader(elementaryFileFactory), new DebugDataAuthentication(new PassiveAuthenticationAdapter(new LoggingPassiveAuthenticator(new PassiveAuthenticator(configuration.getAuthorityCertificates(), new DocumentSignerCertificateValidator()), debugInfoBuilder)), debugInfoBuilder), debugInfoBuilder), debugInfoBuilder);
   }

   /**
    * Each call builds a fresh graph, including a new builder, passport service and SecureRandom.
    * Readers from separate calls share no object created by this factory.
    */
   public final PassportReader createReader(PassportReader.Configuration configuration) {
      return this.buildReader(configuration);
   }
}
