/*
 * Makes thankful messages a kind of IFIRLiveComment, adding no members.
 */
package com.talsania.mooos.live_streaming.entity

interface IFIRLiveThankfulMessage: IFIRLiveComment
