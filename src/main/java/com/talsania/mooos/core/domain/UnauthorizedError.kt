/*
 * Extends Error rather than Exception, so catch blocks for Exception do not catch it.
 */
package com.talsania.mooos.core.domain

class UnauthorizedError : Error("unauthorized")
