package module

typealias ModuleRef = kotlin.reflect.jvm.internal.impl.storage.StorageManager
