package player;

/**
 * The player variable type that the player layouts' bindings declare (ActivityPlaysoundBinding,
 * PlayerImageBinding); no binding reads a member of it.
 */
public class PlayerModel {
}
