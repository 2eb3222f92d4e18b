package com.meltazo.ip116.bitmap;

// The picture loader that the list hands to each row; the rows load their thumbnails themselves.
public class ImageFetcher {
}
