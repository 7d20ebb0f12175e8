/*
 * An Error whose message is always "unknown error"; catch blocks for Exception do not catch it.
 */
package com.talsania.mooos.core.domain

class UnKnowError : Error("unknown error")
