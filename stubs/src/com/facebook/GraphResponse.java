/*
 * Stand-in for the Facebook Graph API's response (see AccessToken).
 */
package com.facebook;

/**
 * Empty here; the library's carries the JSON and any error.
 */
public class GraphResponse {
}
