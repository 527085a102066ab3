package com.google.android.material.shape;

/** Stand-in for Material Components' edge treatment (see CornerSize): a straight edge. */
public class EdgeTreatment {
}
