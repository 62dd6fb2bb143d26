/* Stand-in for RongCloud IMLib 4.x (io.rong.imlib.MessageTag): the object name ("RC:TxtMsg", ...) of
 * a message content class, read at run time. */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    String value();
}
