package ar.com.zenvitix.storage.model.fiba;

/**
 * The JSON "photo" object of a player's images. No member of it is read.
 */
public class FIBAPhotoPlayerResponse {
}
