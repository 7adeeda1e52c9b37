/*
 * Declares getter and setter pairs for a media item's id, url, title and a long duration value.
 */
package app.realm.proxy;

public interface MediaItemInterface {

  public String realmGet$id();
  public void realmSet$id(String value);

  public String realmGet$url();
  public void realmSet$url(String value);

  public String realmGet$title();
  public void realmSet$title(String value);

  public long realmGet$duration();
  public void realmSet$duration(long value);

}
