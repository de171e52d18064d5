// Stand-in for drake BRV (not served): a RecyclerView adapter whose rows are picked by model type.
// addType<M> maps a model class to a layout, onCreate/onBind/onPayload/onClick fill the rows, and a
// row whose layout is a data binding layout gets its model in the variable BRV.modelId.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout of a model of exactly this type, by its position. */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Layout of a model that is an instance of this interface, by its position. */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(payloads: List<Any>) -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    /** The rows' models. An ArrayList is kept as it is, so its owner can change it and notify. */
    var models: List<Any?>? = null
        set(value) {
            field = if (value == null || value is ArrayList) value else ArrayList(value)
            notifyDataSetChanged()
        }

    /** The models as a list that can be changed (the same list when it is an ArrayList). */
    @Suppress("UNCHECKED_CAST")
    val mutable: ArrayList<Any?>
        get() {
            if (models == null) models = ArrayList()
            return models as ArrayList<Any?>
        }

    val modelCount: Int get() = models?.size ?: 0

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        addType<M> { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        val pool = if (M::class.java.isInterface) interfacePool else typePool
        pool[typeOf<M>()] = block as Any.(Int) -> Int
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Called instead of onBind when a row is notified with a payload. */
    fun onPayload(block: BindingViewHolder.(payloads: List<Any>) -> Unit) {
        onPayload = block
    }

    /** Clicks on the views with these ids, in every row. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    fun E0(block: BindingViewHolder.(viewType: Int) -> Unit) = onCreate(block)

    fun y0(block: BindingViewHolder.() -> Unit) = onBind(block)

    fun L0(block: BindingViewHolder.(payloads: List<Any>) -> Unit) = onPayload(block)

    fun q0() = typePool

    fun b0() = interfacePool

    fun f0() = modelCount

    fun o1(models: List<Any?>?) {
        this.models = models
    }

    /** Adds models at the end and notifies their insertion. */
    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = modelCount
        mutable.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    override fun getItemCount() = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val block = typePool.entries.firstOrNull { (it.key.classifier as? KClass<*>)?.java == model.javaClass }?.value
            ?: interfacePool.entries.firstOrNull { (it.key.classifier as? KClass<*>)?.isInstance(model) == true }?.value
            ?: throw NoSuchElementException("No addType for ${model.javaClass.name}")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, block) in clickListeners) {
            itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: List<Any>) {
        val onPayload = onPayload
        if (onPayload != null && payloads.isNotEmpty()) {
            holder._data = models!![position]
            holder.onPayload(payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        val adapter: BindingAdapter get() = this@BindingAdapter

        /** The model of this row. */
        var _data: Any? = null
            internal set

        /** The row's data binding, when its layout is a data binding layout. */
        private val binding: ViewDataBinding? =
            if ((itemView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind(itemView) else null

        /** Position of the model in models. */
        val modelPosition: Int get() = layoutPosition

        internal fun bind(model: Any?) {
            _data = model
            binding?.apply {
                setVariable(BRV.modelId, model)
                executePendingBindings()
            }
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        fun <M> r(): M = getModel()

        fun t() = modelPosition

        fun n() = adapter

        @Suppress("UNCHECKED_CAST")
        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id) as V

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B = binding as B
    }
}
