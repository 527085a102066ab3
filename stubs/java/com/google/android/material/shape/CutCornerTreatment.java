package com.google.android.material.shape;

/** Stand-in for Material Components' cut corner (see CornerSize); size -1 means none set. */
public class CutCornerTreatment extends CornerTreatment {
    public float size = -1;
}
