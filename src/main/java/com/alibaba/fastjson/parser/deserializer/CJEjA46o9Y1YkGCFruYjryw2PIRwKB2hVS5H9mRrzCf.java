/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.alibaba.fastjson.parser.deserializer;

public abstract class CJEjA46o9Y1YkGCFruYjryw2PIRwKB2hVS5H9mRrzCf {
}
