package com.google.firebase.components;

import java.util.Set;

/** Stand-in for Firebase's component container: hands a factory the instances it depends on. */
public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    <T> Set<T> setOf(Class<T> anInterface);
}
