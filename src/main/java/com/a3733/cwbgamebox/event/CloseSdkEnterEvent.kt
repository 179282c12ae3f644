/*
 * A field-less marker class; only its type carries any meaning.
 */
package com.a3733.cwbgamebox.event

class CloseSdkEnterEvent
