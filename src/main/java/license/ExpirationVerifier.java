package license;

import android.content.Context;

import json.n;

import java.util.Calendar;

import wc.m_2;

/**
 * Checks that the license has not expired: the date taken when this verifier is created must not
 * be after the contract's expiration date. A contract without an expiration date passes.
 */
public final class ExpirationVerifier implements LicenseVerifier {
  public final Calendar dateToVerify;
  public final String errorMessage;

  public ExpirationVerifier() {
    Calendar instance = Calendar.getInstance();
    m_2.d(instance, "getInstance()");
    String str = "License is expired.";
    m_2.e(instance, "dateToVerify");
    m_2.e(str, "errorMessage");
    this.dateToVerify = instance;
    this.errorMessage = str;
  }

  @Override
  public final String getErrorMessage() {
    return this.errorMessage;
  }

  @Override
  public final boolean verify(Context context, n jsonObject) {
    m_2.e(context, "context");
    m_2.e(jsonObject, "jsonObject");
    Calendar calendar = null;
    n expiration = jsonObject.E("contract").E("expiration");
    if (expiration != null) {
      calendar = Calendar.getInstance();
      calendar.set(expiration.C("year").d(), expiration.C("month").d(), expiration.C("day").d());
    }
    if (calendar != null) {
      return !this.dateToVerify.after(calendar);
    }
    return true;
  }
}
