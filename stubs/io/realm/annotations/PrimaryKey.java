// Stands in for Realm's io.realm.annotations.PrimaryKey (no native library can load under Robolectric): the in-memory
// store upserts by the field it marks.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
