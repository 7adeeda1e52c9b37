/*
 * Holds two column indexes and a maximum column index, which b copies field by field between
 * instances.
 */
package app.realm.proxy;

public final class ProxyColumnInfo extends c1.b.k2.c {
  public long firstIndex;
  public long secondIndex;
  public long maxColumnIndexValue;


  @Override
  public final void b(c1.b.k2.c src, c1.b.k2.c dst) {
    final ProxyColumnInfo srcInfo = (ProxyColumnInfo) src;
    final ProxyColumnInfo dstInfo = (ProxyColumnInfo) dst;
    dstInfo.firstIndex = srcInfo.firstIndex;
    dstInfo.secondIndex = srcInfo.secondIndex;
    dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
  }

  /**
   * No index is set here, so all three long fields start at zero.
   */
  protected ProxyColumnInfo() {
    super(0, false);
  }
}
