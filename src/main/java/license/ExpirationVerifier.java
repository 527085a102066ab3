package license;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks that the license has not expired: the date taken when this verifier is created must not
 * be after the contract's expiration date. A contract without an expiration date passes.
 */
public final class ExpirationVerifier implements LicenseVerifier {
  public final Calendar dateToVerify;
  public final String errorMessage;

  public ExpirationVerifier() {
    Calendar instance = Calendar.getInstance();
    Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
    String str = "License is expired.";
    Intrinsics.checkNotNullParameter(instance, "dateToVerify");
    Intrinsics.checkNotNullParameter(str, "errorMessage");
    this.dateToVerify = instance;
    this.errorMessage = str;
  }

  @Override
  public final String getErrorMessage() {
    return this.errorMessage;
  }

  @Override
  public final boolean verify(Context context, JsonObject jsonObject) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    Calendar calendar = null;
    JsonObject expiration = jsonObject.getAsJsonObject("contract").getAsJsonObject("expiration");
    if (expiration != null) {
      calendar = Calendar.getInstance();
      calendar.set(expiration.get("year").getAsInt(), expiration.get("month").getAsInt(), expiration.get("day").getAsInt());
    }
    if (calendar != null) {
      return !this.dateToVerify.after(calendar);
    }
    return true;
  }
}
