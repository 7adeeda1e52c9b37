/*
 * Declares getter and setter pairs for a book identifier and its linked player state record.
 */
package app.realm.proxy;

import com.minolix.app.data.model.local.player.RealmPlayerState;

public interface BookPlayerStateInterface {

  public String realmGet$bookId();
  public void realmSet$bookId(String value);

  public RealmPlayerState realmGet$playerState();
  public void realmSet$playerState(RealmPlayerState value);

}
