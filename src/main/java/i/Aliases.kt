package i

typealias d_2 = androidx.appcompat.app.AppCompatActivity
