/*
 * Adapts a managed Realm list whose elements are Date values. Write methods pass each Date to the
 * native list calls as its getTime() milliseconds, and get casts the list's stored value back to
 * Date. validate accepts null or any Date and rejects other types with an English-formatted
 * message naming both classes. The write methods cast directly, so a non-Date value passed to them
 * throws ClassCastException.
 */
package app.realm.proxy;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

/**
 * 读取、添加、更新和插入Date类型的RealmList元素。
 */
public final class DateRealmList extends ManagedList {

    public DateRealmList(final BaseRealm realm, final OsList osList, final Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void add(Object value) {
        OsList.nativeAddDate(osList.nativePtr, ((Date) value).getTime());
    }

    @Override
    public void insert(int pos, Object value) {
        OsList.nativeInsertDate(osList.nativePtr, pos, ((Date) value).getTime());
    }

    @Override
    public void set(int pos, Object value) {
        OsList.nativeSetDate(osList.nativePtr, pos, ((Date) value).getTime());
    }

    @Override
    public void validate(Object value) {
        if (value == null) {
            return;
        } else if (!(value instanceof Date)) {
            throw new IllegalArgumentException(String.format(
                    Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Date.class.getName(),
                    value.getClass().getName()));
        }
    }

    @Override
    public Date get(int index) {
        return (Date) osList.getValue(index);
    }
}
