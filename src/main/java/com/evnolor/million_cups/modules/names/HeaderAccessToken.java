/*
 * Runtime-retained qualifier that distinguishes bindings of otherwise identical type.
 */
package com.evnolor.million_cups.modules.names;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderAccessToken {}
