package ue

typealias m_2 = kotlin.reflect.jvm.internal.impl.storage.StorageManager
