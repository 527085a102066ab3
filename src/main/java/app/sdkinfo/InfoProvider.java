package app.sdkinfo;

/** Describes the libraries in use as one line of name/version pairs. */
public interface InfoProvider {
  String describe();
}
