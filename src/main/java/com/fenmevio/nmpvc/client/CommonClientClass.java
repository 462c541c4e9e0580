/*
 * Empty client-side class with no fields or methods.
 */
package com.fenmevio.nmpvc.client;

public class CommonClientClass {
}
