package com.google.android.material.shape;

/** Stand-in for Material Components' corner treatment (see CornerSize): how a corner is drawn. */
public class CornerTreatment {
}
