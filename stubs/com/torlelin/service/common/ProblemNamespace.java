// Stand-in for the maker's common service library, which no registry serves: it holds only what
// this library calls.
package com.torlelin.service.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProblemNamespace {
    String value();
}
