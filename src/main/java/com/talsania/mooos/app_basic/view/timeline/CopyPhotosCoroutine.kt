/*
 * Starts one async copy per photo in the receiving scope, then waits for all of them and returns
 * the photos in their original order.
 */
package com.talsania.mooos.app_basic.view.timeline

import android.content.Context
import com.talsania.mooos.app_basic.entity.Photo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.copyPhotos(
    photos: List<Photo>,
    viewModel: TimelineViewModel,
    context: Context
): List<Photo> {
    return photos.map { photo ->
        async {
            val file = viewModel.copyFile(photo.images.toString(), context)
            // Only the image field changes, and only when copyFile returns a file.
            photo.copy(image = file?.toURI()?.toString() ?: photo.image)
        }
    }.awaitAll()
}
