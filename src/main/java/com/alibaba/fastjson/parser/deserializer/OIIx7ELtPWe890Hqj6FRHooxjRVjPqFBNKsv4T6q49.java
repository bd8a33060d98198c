/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.alibaba.fastjson.parser.deserializer;

public abstract class OIIx7ELtPWe890Hqj6FRHooxjRVjPqFBNKsv4T6q49 {
}
