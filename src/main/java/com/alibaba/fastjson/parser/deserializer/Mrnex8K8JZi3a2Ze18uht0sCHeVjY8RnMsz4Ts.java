/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.alibaba.fastjson.parser.deserializer;

public abstract class Mrnex8K8JZi3a2Ze18uht0sCHeVjY8RnMsz4Ts {
}
