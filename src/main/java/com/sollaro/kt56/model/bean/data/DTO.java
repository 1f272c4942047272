/*
 * A HashMap that can be switched to read-only, after which put throws a RuntimeException, and that
 * can drop entries whose value is null or empty when printed.
 */
package com.sollaro.kt56.model.bean.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

/**
 * DTO - Data Transfer Object 数据传输类<br>
 * 支持HashMap原有的所有功能，并支持序列化
 *
 * @param <K> key
 * @param <V> value
 */
public class DTO<K, V> extends HashMap<K, V> implements Serializable {

    private static final long serialVersionUID = -6377960213315892547L;

    /**
     * Checked only by the put override, so it guards writes that go through put.
     */
    private boolean readonly = false;

    @Override
    public V put(K Key, V Value) {
        if (this.readonly)
            throw new RuntimeException("属性只读");
        return super.put(Key, Value);
    }

    /**
     * 设置该DTO为只读状态，只读状态下put属性时会抛出异常
     *
     * @param readonly
     */
    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    /**
     * 删除Map中空值的对象
     */
    public void removeEmptyValueItem() {
        Iterator<K> it = keySet().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            // String.valueOf prints each value, so any object whose text is empty is removed as
            // well as the empty string; removal goes through the iterator so the key set can
            // change during the walk.
            if (get(key) == null || "".equals(String.valueOf(get(key))))
                it.remove();
        }
    }
}
