package com.google.android.material.shape;

/** Stand-in for Material Components' rounded corner (see CornerSize); radius -1 means none set. */
public class RoundedCornerTreatment extends CornerTreatment {
    public float radius = -1;
}
