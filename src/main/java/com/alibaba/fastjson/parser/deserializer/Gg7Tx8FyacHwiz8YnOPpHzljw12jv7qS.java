/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.alibaba.fastjson.parser.deserializer;

public abstract class Gg7Tx8FyacHwiz8YnOPpHzljw12jv7qS {
}
