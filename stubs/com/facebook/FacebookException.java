/*
 * Stand-in for Facebook Login (a sign-in service; not run here): the error a login reports. The
 * stand-in's login never fails, so none is made.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
}
