package fd

// The short names under which CompatUtils reaches kotlin-reflect's descriptors.
typealias x0_2 = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
typealias c0_2 = kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
typealias e_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
typealias u_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
typealias j = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
typealias g_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
typealias f0_2 = kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
typealias b_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
