/*
 * Stand-in for ARCore (not served): a fixed point in the scene, made from a plane tap.
 */
package com.google.ar.core;

public class Anchor {
}
