/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.alibaba.fastjson.parser.deserializer;

public abstract class HEDMVrnrljgFSn4Qz3vERehEy3TdxyOriZ5QYt {
}
