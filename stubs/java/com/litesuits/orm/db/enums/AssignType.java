/* Stand-in for LiteOrm (not served by any registry here): who assigns a primary key. */
package com.litesuits.orm.db.enums;

public enum AssignType {
    BY_MYSELF, AUTO_INCREMENT
}
