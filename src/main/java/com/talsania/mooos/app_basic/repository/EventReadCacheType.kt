/*
 * Gson type token keeping the List<String> element type for cache deserialization.
 */
package com.talsania.mooos.app_basic.repository

import com.google.gson.reflect.TypeToken

class EventReadCacheType internal constructor() : TypeToken<List<String>>()
