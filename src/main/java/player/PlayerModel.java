package player;

/**
 * The player variable type that the player layouts' bindings declare (PlayerBinding2,
 * PlayerImageBinding); no binding reads a member of it.
 */
public class PlayerModel {
}
