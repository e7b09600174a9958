/*
 * Checked exception for game errors, optionally wrapping an underlying cause.
 */
package com.dormelor.stratego.exceptions;

public class StrategoException extends Exception {
	public StrategoException(String message, Exception e) {
		super(message, e);
	}
	public StrategoException(String message) {
		super(message);
	}
	
}
